package com.example.hasee.everyoneschool;

/**
 * Manifest中的权限标识
 */
public final class Manifest {

    /**
     * Manifest中的权限
     */
    public static final class permission {

        /** 极光推送自定义权限 */
        public static final String JPUSH_MESSAGE =
                "com.example.hasee.everyoneschool.permission.JPUSH_MESSAGE";

        /** 环信小米推送权限 */
        public static final String MIPUSH_RECEIVE =
                "com.hyphenate.chatuidemo.permission.MIPUSH_RECEIVE";

        /** 环信自定义权限 */
        public static final String C2D_MESSAGE =
                "com.hyphenate.chatuidemo.permission.C2D_MESSAGE";
    }
}
