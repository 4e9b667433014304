/*
 * Stand-in for the Tfz framework's payment parameters: the host fills in the fields.
 */
package com.ralrirex.game.sdk;

public class TfzPayParams {
    public String productId;
    public String productName;
    public String price;
    public String orderID;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public int roleLevel;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }
}
