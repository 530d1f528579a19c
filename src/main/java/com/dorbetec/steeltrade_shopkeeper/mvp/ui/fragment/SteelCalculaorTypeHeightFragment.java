package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CalculatorEntity;

import java.util.Locale;

/**
 * 算长度: the length (m) a weight (kg) of the steel type makes, from the same sizes as the weight tab.
 */
public class SteelCalculaorTypeHeightFragment extends SteelCalculatorTypeWeightFragment {

    public static SteelCalculaorTypeHeightFragment newInstance(String steelType, String param2) {
        return withArgs(new SteelCalculaorTypeHeightFragment(), steelType, param2);
    }

    @Override
    CalculatorEntity given() {
        return new CalculatorEntity("重量", "kg");
    }

    @Override
    String result(double kgPerMetre, double given) {
        return String.format(Locale.CHINA, "理论长度：%.2f m", given / kgPerMetre);
    }
}
