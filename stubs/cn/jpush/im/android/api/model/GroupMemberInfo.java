// Stand-in for JMessage's group member record: one member of a group.
package cn.jpush.im.android.api.model;

public class GroupMemberInfo {

    private final UserInfo userInfo;

    GroupMemberInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The member's name in the group; this IM keeps no group-specific names, so it is the user's
     * nickname.
     */
    public String getNickName() {
        return userInfo.getNickname();
    }
}
