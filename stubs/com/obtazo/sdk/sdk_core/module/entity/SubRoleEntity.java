/*
 * Stand-in for the W43 service's role report.
 */
package com.obtazo.sdk.sdk_core.module.entity;

public class SubRoleEntity {
    String game_sid;
    String game_sid_name;
    String role_id;
    String role_name;
    String role_level;
    String role_balance;
    String role_create_time;
    String role_gender;
    String role_power;
    String vip_level;
    String party_id;
    String party_name;
    String party_role_id;
    String party_role_name;
    String profession_id;
    String profession;

    public static class Builder {
        private final SubRoleEntity role = new SubRoleEntity();

        public Builder setGame_sid(String game_sid) {
            role.game_sid = game_sid;
            return this;
        }

        public Builder setGame_sid_name(String game_sid_name) {
            role.game_sid_name = game_sid_name;
            return this;
        }

        public Builder setRole_id(String role_id) {
            role.role_id = role_id;
            return this;
        }

        public Builder setRole_name(String role_name) {
            role.role_name = role_name;
            return this;
        }

        public Builder setRole_level(String role_level) {
            role.role_level = role_level;
            return this;
        }

        public Builder setRole_balance(String role_balance) {
            role.role_balance = role_balance;
            return this;
        }

        public Builder setRole_create_time(String role_create_time) {
            role.role_create_time = role_create_time;
            return this;
        }

        public Builder setRole_gender(String role_gender) {
            role.role_gender = role_gender;
            return this;
        }

        public Builder setRole_power(String role_power) {
            role.role_power = role_power;
            return this;
        }

        public Builder setVip_level(String vip_level) {
            role.vip_level = vip_level;
            return this;
        }

        public Builder setParty_id(String party_id) {
            role.party_id = party_id;
            return this;
        }

        public Builder setParty_name(String party_name) {
            role.party_name = party_name;
            return this;
        }

        public Builder setParty_role_id(String party_role_id) {
            role.party_role_id = party_role_id;
            return this;
        }

        public Builder setParty_role_name(String party_role_name) {
            role.party_role_name = party_role_name;
            return this;
        }

        public Builder setProfession_id(String profession_id) {
            role.profession_id = profession_id;
            return this;
        }

        public Builder setProfession(String profession) {
            role.profession = profession;
            return this;
        }

        public SubRoleEntity builder() {
            return role;
        }
    }
}
