/*
 * Plain bean for the three string parts of a hybrid-encrypted message; the JSON envelopes checked
 * in HybridSmTest carry the same keys, k1, i2 and d3.
 */
package com.dorvelia.fw.common.core.domain.model;

/**
 * 混合加密报文：k1 为SM2加密的SM4密钥，i2 为SM2加密的向量，d3 为SM4密文
 */
public class HybridModel {

    private String k1;

    private String i2;

    private String d3;

    public String getK1() {
        return k1;
    }

    public void setK1(String k1) {
        this.k1 = k1;
    }

    public String getI2() {
        return i2;
    }

    public void setI2(String i2) {
        this.i2 = i2;
    }

    public String getD3() {
        return d3;
    }

    public void setD3(String d3) {
        this.d3 = d3;
    }
}
