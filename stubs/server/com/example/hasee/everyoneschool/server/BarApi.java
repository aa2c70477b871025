/*
 * Stand-in for the app's backend: the post bar and recruitment (BarProtocol requests).
 */
package com.example.hasee.everyoneschool.server;

/**
 * 校友吧和招聘
 */
final class BarApi {

    private BarApi() {
    }
}
