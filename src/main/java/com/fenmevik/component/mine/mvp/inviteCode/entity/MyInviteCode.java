/*
 * Plain string holder for invite-screen data; the two count getters substitute "0" for a missing
 * value so callers can display them directly, while the code and point getters may return null.
 */
package com.fenmevik.component.mine.mvp.inviteCode.entity;

public class MyInviteCode {

  private String invitationCode;
  private String invitationPoint;
  private String pointsTotal;
  private String userCount;

  public String getInvitationCode() {
    return invitationCode;
  }

  public void setInvitationCode(String invitationCode) {
    this.invitationCode = invitationCode;
  }

  public String getUserCount() {
    // A null count, for example when the reply omits it, reads as "0"; an empty string is returned
    // unchanged.
    return userCount == null ? "0" : userCount;
  }

  public void setUserCount(String userCount) {
    this.userCount = userCount;
  }

  public String getPointsTotal() {
    return pointsTotal == null ? "0" : pointsTotal;
  }

  public void setPointsTotal(String pointsTotal) {
    this.pointsTotal = pointsTotal;
  }

  public String getInvitationPoint() {
    return invitationPoint;
  }

  public void setInvitationPoint(String invitationPoint) {
    this.invitationPoint = invitationPoint;
  }
}
