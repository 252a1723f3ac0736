/*
 * Holds a login-points reply in public fields, with int flags such as isLogin and a nested list of
 * per-day point entries in LoginSetDTO.
 */
package com.fenmevik.component.commonservice.mine;

import java.util.List;

public class LoginPointData {
    public int isLogin;
    public int loginCirculatory;
    public int continuousLoginNum;
    public String tips;
    public int point;
    public List<LoginSetDTO> loginSet;

    public static class LoginSetDTO {
        public int point;
        public int day;
        public String loginTime;
    }
}
