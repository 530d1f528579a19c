/*
 * Holds per-city statistics: increase and stock as doubles, and the ring ratio as display text
 * such as "85%".
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

public class CityDataBean {
    /**
     * city: '台州市',
     * increase: 33,
     * ringRatio: '85%',
     * stock: 8766
     */
    public String city;
    public double increase;
    public String ringRatio;
    public double stock;
}
