/*
 * Stand-in for the Tfz framework's role data: the host fills in the fields.
 */
package com.ralrirex.game.sdk;

public class TfzUserExtraData {
    public int dataType;
    public String serverID;
    public String serverName;
    public String roleID;
    public String roleName;
    public String roleLevel;
    public long roleCreateTime;
    public String gender;
    public long power;
    public int vip;
    public String guildId;
    public String guildName;
    public int guildroleid;
    public String guildrolename;
    public int professionid;
    public String professionrolename;

    public int getDataType() {
        return dataType;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public String getGender() {
        return gender;
    }

    public long getPower() {
        return power;
    }

    public int getVip() {
        return vip;
    }

    public String getGuildId() {
        return guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public int getGuildroleid() {
        return guildroleid;
    }

    public String getGuildrolename() {
        return guildrolename;
    }

    public int getProfessionid() {
        return professionid;
    }

    public String getProfessionrolename() {
        return professionrolename;
    }
}
