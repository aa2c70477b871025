/*
 * Stand-in for the app's backend: the alumni circle (MessageProtocol and CircleProtocol requests).
 */
package com.example.hasee.everyoneschool.server;

/**
 * 校友圈
 */
final class CircleApi {

    private CircleApi() {
    }
}
