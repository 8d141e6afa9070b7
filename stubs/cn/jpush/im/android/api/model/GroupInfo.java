// Stand-in for JMessage's group record: a group of this in-process IM (see ImStore), with its
// owner, members, name, description and avatar. The object stays live: it shows later changes.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.api.BasicCallback;

public class GroupInfo {

    private final long groupId;
    String groupName;
    String groupDescription;
    String groupOwner;
    final List<UserInfo> members = new ArrayList<>();
    File avatarFile;

    GroupInfo(long groupId, String groupName, String groupDescription, String groupOwner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupDescription = groupDescription;
        this.groupOwner = groupOwner;
    }

    public long getGroupID() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    /**
     * The owner's user name.
     */
    public String getGroupOwner() {
        return groupOwner;
    }

    public List<UserInfo> getGroupMembers() {
        synchronized (ImStore.LOCK) {
            return new ArrayList<>(members);
        }
    }

    public List<GroupMemberInfo> getGroupMemberInfos() {
        synchronized (ImStore.LOCK) {
            List<GroupMemberInfo> list = new ArrayList<>();
            for (UserInfo member : members) {
                list.add(new GroupMemberInfo(member));
            }
            return list;
        }
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    /**
     * Stores a copy of the image file as the group's avatar; format is the file's extension.
     */
    public void updateAvatar(File file, String format, BasicCallback callback) {
        ImStore.answer(callback, ImStore.updateGroupAvatar(this, file, format));
    }
}
