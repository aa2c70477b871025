/* Stand-in for the Easemob red-packet SDK (com.easemob.redpacketsdk), which no registry serves:
 * the red packet as the detail screen shows it, passed to it as a Parcelable. */
package com.easemob.redpacketsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 红包信息。
 */
public class RedPacketInfo implements Parcelable {
    /** "SEND"（我发的）或 "RECEIVE"（我收的） */
    public String messageDirect;
    public String fromNickName;
    public String fromAvatarUrl;
    public String toNickName;
    public String toAvatarUrl;
    public String redPacketGreeting;
    public String redPacketAmount;
    /** 平分红包时我领到的金额 */
    public String myAmount;
    /** "avg"、"member" 等 */
    public String redPacketType;
    public String date;
    /** 0 未领取，1 已领取，其他 已过期 */
    public int status;

    public RedPacketInfo() {
    }

    private RedPacketInfo(Parcel in) {
        messageDirect = in.readString();
        fromNickName = in.readString();
        fromAvatarUrl = in.readString();
        toNickName = in.readString();
        toAvatarUrl = in.readString();
        redPacketGreeting = in.readString();
        redPacketAmount = in.readString();
        myAmount = in.readString();
        redPacketType = in.readString();
        date = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageDirect);
        dest.writeString(fromNickName);
        dest.writeString(fromAvatarUrl);
        dest.writeString(toNickName);
        dest.writeString(toAvatarUrl);
        dest.writeString(redPacketGreeting);
        dest.writeString(redPacketAmount);
        dest.writeString(myAmount);
        dest.writeString(redPacketType);
        dest.writeString(date);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RedPacketInfo> CREATOR = new Creator<RedPacketInfo>() {
        @Override
        public RedPacketInfo createFromParcel(Parcel in) {
            return new RedPacketInfo(in);
        }

        @Override
        public RedPacketInfo[] newArray(int size) {
            return new RedPacketInfo[size];
        }
    };
}
