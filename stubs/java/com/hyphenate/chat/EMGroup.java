/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: a chat group as kept by the in-memory EMGroupManager. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 群组：id、名称、简介、群主和成员（不含群主）。
 */
public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String owner;
    private final List<String> members;
    private volatile String description;

    EMGroup(String groupId, String groupName, String description, String owner, String[] members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.members = new ArrayList<String>(Arrays.asList(members));
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    public String getOwner() {
        return owner;
    }

    /** 成员列表的副本（不含群主），调用者可以随意增减 */
    public List<String> getMembers() {
        synchronized (members) {
            return new ArrayList<String>(members);
        }
    }

    /** 加成员：群主或已在群里的人不重复加 */
    void addMember(String member) {
        synchronized (members) {
            if (!member.equals(owner) && !members.contains(member)) {
                members.add(member);
            }
        }
    }

    /** 管理员：这里只有群主管理群，没有另设的管理员 */
    public List<String> getAdminList() {
        // Always returns a new empty list in this stub, while the real SDK's EMGroup reports the
        // admins that the owner has appointed.
        return new ArrayList<String>();
    }

    /** 群主加成员 */
    public int getMemberCount() {
        synchronized (members) {
            return members.size() + 1;
        }
    }
}
