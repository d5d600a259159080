/*
 * Holds one delivery address record (id, receiver name, mobile, address text, owning user) plus an
 * int default marker, through plain getters and setters.
 */
package com.misaza.time.usergrowing.entity;

public class AddressInformationBean {


    /**
     * A boxed Long, so it stays null until it is set, unlike the int isDefault, which starts at 0.
     */
    private Long addressId;
    private String receiverName;
    private String userId;
    private String receiverMobile;
    private String receiverAddress;
    private int isDefault;

    public Long getAddressId() {
        return addressId;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the raw int marker rather than a boolean, despite the is-prefix. Callers compare its
     * value themselves.
     */
    public int isDefault() {
        return isDefault;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setDefault(int aDefault) {
        isDefault = aDefault;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
