/* Stand-in for the Hyphenate IM SDK (com.hyphenate.chat), which no registry serves in the version
 * the app is written for: the group manager reached through EMClient.groupManager(). The groups
 * live in this client's memory, which plays the IM server's part. */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 群组管理：建群、查群、改群简介、加成员。
 */
public class EMGroupManager {

    /** 群组类型 */
    public enum EMGroupStyle {
        /** 私有群，成员可以邀请别人加入 */
        EMGroupStylePrivateMemberCanInvite
    }

    /** 建群参数 */
    public static class EMGroupOptions {
        public int maxUsers;
        public EMGroupStyle style;
    }

    private final EMClient client;
    private final Map<String, EMGroup> groups = new ConcurrentHashMap<String, EMGroup>();
    private final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /**
     * 以当前登录用户为群主建群，成员为 allMembers；返回的群有一个新的 id。
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
                               EMGroupOptions option) throws HyphenateException {
        String owner = client.getCurrentUser();
        if (owner == null) {
            throw new HyphenateException("User is not login");
        }
        EMGroup group = new EMGroup(String.valueOf(lastId.incrementAndGet()), groupName, desc, owner, allMembers);
        groups.put(group.getGroupId(), group);
        return group;
    }

    /** 内存中的群，没有时返回 null */
    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** 向服务器取群信息；服务器上没有这个群时抛出异常 */
    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException("Group not exist: " + groupId);
        }
        return group;
    }

    public void changeGroupDescription(String groupId, String changedDescription) throws HyphenateException {
        getGroupFromServer(groupId).setDescription(changedDescription);
    }

    /** 当前登录用户加入公开群；群不存在时抛出异常 */
    public void joinGroup(String groupId) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException("User is not login");
        }
        getGroupFromServer(groupId).addMember(user);
    }

    /** 群主把 newmembers 加进群；群不存在时抛出异常 */
    public void addUsersToGroup(String groupId, String[] newmembers) throws HyphenateException {
        EMGroup group = getGroupFromServer(groupId);
        for (String member : newmembers) {
            group.addMember(member);
        }
    }

    /** 把本地群组载入内存：群组本来就只在内存里，这里无事可做。 */
    public void loadAllGroups() {
    }
}
