package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * One steel type row of the calculator: its name and the unit its weight is given in.
 */
public class CalculatorEntity {
    public String type;
    public String unit;

    public CalculatorEntity(String type, String unit) {
        this.type = type;
        this.unit = unit;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }
}
