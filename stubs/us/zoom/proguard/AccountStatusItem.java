package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's account-status summary of a chat's peer (not in this tree): its account status
 * (1 deactivated, 2 deleted, as the title views read it) and whether it is external, a bot or a Zoom Room.
 */
public class AccountStatusItem {
    private final int accountStatus;
    private final boolean externalUserForUi;
    private final boolean robot;
    private final boolean zoomRoom;

    public AccountStatusItem(int accountStatus, boolean externalUserForUi, boolean robot, boolean zoomRoom) {
        this.accountStatus = accountStatus;
        this.externalUserForUi = externalUserForUi;
        this.robot = robot;
        this.zoomRoom = zoomRoom;
    }

    public int getAccountStatus() { return accountStatus; }
    public boolean isExternalUserForUi() { return externalUserForUi; }
    public boolean isRobot() { return robot; }
    public boolean isZoomRoom() { return zoomRoom; }
}
