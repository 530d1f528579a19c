/*
 * Builds one input row for each size of the chosen steel shape, plus a final row for the given
 * quantity, and shows a result when the calculate button is tapped. sizes() and kgPerMetre() share
 * a fixed order: v[i] is the i-th size that sizes() lists for the same type. calculate parses
 * every input, turns the sizes into kg per metre, then hands that and the last input to result().
 * Subclasses change only given() and result(); the length tab divides the weight by kg per metre
 * instead of multiplying.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CalculatorEntity;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 算重量: the theoretical weight (kg) of a length (m) of the steel type, from the sizes (mm) its shape is made of.
 * Steel is taken at 7.85 g/cm³, so a cross-section of A mm² weighs 0.00785·A kg per metre.
 */
public class SteelCalculatorTypeWeightFragment extends Fragment {
    /**
     * Read from the arguments in onCreateView. It stays null when the fragment has no arguments.
     */
    protected String steelType;
    /**
     * Kept index for index with params, so inputs.get(i) holds the value of params.get(i).
     */
    private final List<EditText> inputs = new ArrayList<>();
    private List<CalculatorEntity> params;
    private TextView tvResult;

    public static SteelCalculatorTypeWeightFragment newInstance(String steelType, String param2) {
        return withArgs(new SteelCalculatorTypeWeightFragment(), steelType, param2);
    }

    /**
     * Generic so each subclass gets its own type back. param2 is stored but never read in this
     * class.
     */
    static <T extends Fragment> T withArgs(T fragment, String steelType, String param2) {
        Bundle args = new Bundle();
        args.putString("steelType", steelType);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The sizes each shape is given by, in mm.
     */
    static List<CalculatorEntity> sizes(String steelType) {
        String[] names;
        // String.valueOf turns a null type into "null", which falls to the default case instead of
        // throwing.
        switch (String.valueOf(steelType)) {
            case "钢板": case "花纹板": names = new String[]{"宽度", "厚度"}; break;
            case "螺纹钢": case "圆钢盘条": names = new String[]{"直径"}; break;
            case "H型钢": names = new String[]{"高度", "宽度", "腹板厚度", "翼缘厚度"}; break;
            case "等边角钢": names = new String[]{"边宽", "边厚"}; break;
            case "不等边角钢": names = new String[]{"长边宽", "短边宽", "边厚"}; break;
            case "槽钢": case "工字钢": names = new String[]{"高度", "腿宽", "腰厚", "平均腿厚"}; break;
            case "钢管": case "螺旋管": names = new String[]{"外径", "壁厚"}; break;
            case "扁钢": names = new String[]{"宽度", "厚度"}; break;
            // Any type not listed above, not only the two in the note, gets the single
            // across-flats size.
            default: names = new String[]{"对边距离"}; break; // 六角钢, 八角钢
        }
        List<CalculatorEntity> out = new ArrayList<>();
        for (String name : names) {
            out.add(new CalculatorEntity(name, "mm"));
        }
        return out;
    }

    /**
     * Theoretical weight in kg per metre from the sizes in mm, in the order of {@link #sizes}.
     */
    static double kgPerMetre(String steelType, double[] v) {
        switch (String.valueOf(steelType)) {
            // Plate area times density: a 100 mm × 10 mm flat bar gives 0.00785 × 1000 = 7.85
            // kg/m.
            case "钢板": case "扁钢": return 0.00785 * v[0] * v[1];
            // Width is turned into metres, and 7.85 × thickness is kg/m² of plain plate. Width
            // 1000 mm and thickness 3 mm give 1 × (23.55 + 2) = 25.55 kg/m.
            case "花纹板": return v[0] / 1000 * (7.85 * v[1] + 2); // the ribs add about 2 kg/m² to the plate
            // 0.00617 is 0.00785 × π/4, the area of a circle of diameter d. A 10 mm bar gives
            // 0.617 kg/m.
            case "螺纹钢": case "圆钢盘条": return 0.00617 * v[0] * v[0];
            // Two flanges of width × flange thickness, plus the web between them. For 200, 100,
            // 5.5, 8: 1600 + 184 × 5.5 = 2612 mm², giving about 20.50 kg/m.
            case "H型钢": return 0.00785 * (2 * v[1] * v[3] + (v[0] - 2 * v[3]) * v[2]);
            // Two legs of width × thickness, with the shared corner counted once. 50 × 5 gives 5 ×
            // 95 = 475 mm², about 3.73 kg/m.
            case "等边角钢": return 0.00785 * v[1] * (2 * v[0] - v[1]);
            case "不等边角钢": return 0.00785 * v[2] * (v[0] + v[1] - v[2]);
            case "槽钢": case "工字钢": return 0.00785 * (v[0] * v[2] + 2 * v[3] * (v[1] - v[2]));
            // 0.02466 is 0.00785 × π, and thickness × (outer diameter − thickness) is the ring
            // area over π. 100 × 5 gives 0.02466 × 475 ≈ 11.71 kg/m.
            case "钢管": case "螺旋管": return 0.02466 * v[1] * (v[0] - v[1]);
            // Across-flats squared times 0.00785 × √3/2 gives about 0.0068 for a hexagon. The
            // octagon factor below is 0.00785 × 0.828, about 0.0065.
            case "六角钢": return 0.0068 * v[0] * v[0];
            default: return 0.0065 * v[0] * v[0]; // 八角钢
        }
    }

    /**
     * The last input: the length for the weight, the weight for the length.
     */
    CalculatorEntity given() {
        return new CalculatorEntity("长度", "m");
    }

    /**
     * Multiplies for weight: 7.85 kg/m over 6 m gives "理论重量：47.10 kg".
     */
    String result(double kgPerMetre, double given) {
        return String.format(Locale.CHINA, "理论重量：%.2f kg", kgPerMetre * given);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        steelType = getArguments() == null ? null : getArguments().getString("steelType");
        View root = inflater.inflate(R.layout.fragment_steel_calculator_type, container, false);
        LinearLayout llParams = root.findViewById(R.id.ll_params);
        tvResult = root.findViewById(R.id.tv_result);
        params = sizes(steelType);
        // Appended last, which is why calculate treats the final input as the given quantity.
        params.add(given());
        // Clearing keeps only the fields of this view, so a recreated view doesn't leave stale
        // fields in the list.
        inputs.clear();
        for (CalculatorEntity param : params) {
            View row = inflater.inflate(R.layout.item_steel_calculator_type, llParams, false);
            ((TextView) row.findViewById(R.id.tv_type)).setText(param.getType());
            ((TextView) row.findViewById(R.id.tv_unit)).setText(param.getUnit());
            inputs.add(row.findViewById(R.id.et_value));
            llParams.addView(row);
        }
        root.findViewById(R.id.tv_calculate).setOnClickListener(v -> calculate());
        return root;
    }

    private void calculate() {
        double[] values = new double[inputs.size()];
        for (int i = 0; i < values.length; i++) {
            String text = inputs.get(i).getText().toString().trim();
            // A blank field or a lone "." stops the calculation at the first such field, and the
            // toast names that field.
            if (text.isEmpty() || text.equals(".")) {
                ToastUtil.show("请输入" + params.get(i).getType());
                return;
            }
            values[i] = Double.parseDouble(text);
        }
        // The copy drops the last value, so kgPerMetre sees only the sizes and the given quantity
        // goes to result on its own.
        double perMetre = kgPerMetre(steelType, Arrays.copyOf(values, values.length - 1));
        tvResult.setText(result(perMetre, values[values.length - 1]));
    }
}
