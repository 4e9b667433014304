/*
 * Stand-in for the W43 billing service's order.
 */
package com.obtazo.sdk.sdk_core.module.entity;

public class PayInfoEntity {
    String product_name;
    String product_id;
    String amount;
    String extra;
    String game_sid;
    String game_sid_name;
    String role_id;
    String role_name;
    String role_level;

    public static class Builder {
        private final PayInfoEntity info = new PayInfoEntity();

        public Builder setProduct_name(String product_name) {
            info.product_name = product_name;
            return this;
        }

        public Builder setProduct_id(String product_id) {
            info.product_id = product_id;
            return this;
        }

        public Builder setAmount(String amount) {
            info.amount = amount;
            return this;
        }

        public Builder setExtra(String extra) {
            info.extra = extra;
            return this;
        }

        public Builder setGame_sid(String game_sid) {
            info.game_sid = game_sid;
            return this;
        }

        public Builder setGame_sid_name(String game_sid_name) {
            info.game_sid_name = game_sid_name;
            return this;
        }

        public Builder setRole_id(String role_id) {
            info.role_id = role_id;
            return this;
        }

        public Builder setRole_name(String role_name) {
            info.role_name = role_name;
            return this;
        }

        public Builder setRole_level(String role_level) {
            info.role_level = role_level;
            return this;
        }

        public PayInfoEntity builder() {
            return info;
        }
    }
}
