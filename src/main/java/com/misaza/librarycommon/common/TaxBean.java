/*
 * Holds a tax calculation as strings: the amount, the tax, the actual amount, a calculation time
 * and an auth link. No arithmetic happens here, so any relation among the amounts is just whatever
 * the strings hold when they are set.
 */
package com.misaza.librarycommon.common;

public class TaxBean {
    private String actualAmount;
    private String amount;
    /**
     * Unlike the three amount fields, authUrl and calcTime are public.
     */
    public String authUrl;
    public String calcTime;
    private String tax;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getCalcTime() {
        return calcTime;
    }

    public String getTax() {
        return tax;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setCalcTime(String calcTime) {
        this.calcTime = calcTime;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
