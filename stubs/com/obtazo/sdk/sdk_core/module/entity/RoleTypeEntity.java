/*
 * Stand-in for the W43 service's kinds of role report.
 */
package com.obtazo.sdk.sdk_core.module.entity;

public enum RoleTypeEntity {
    REGISTER, LOGIN, LEVEL_UP
}
