/*
 * Pairs a calculator type label with an int image reference; the no-arg constructor leaves type
 * null and typeImg zero.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * 计算器选择的类型
 */
public class CalculatorPo {
    public String type;
    public int typeImg;

    public CalculatorPo() {
    }

    public CalculatorPo(String type, int typeImg) {
        this.type = type;
        this.typeImg = typeImg;
    }
}
