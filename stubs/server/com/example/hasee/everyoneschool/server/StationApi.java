/*
 * Stand-in for the app's backend: the alumni station (StationProtocol requests).
 */
package com.example.hasee.everyoneschool.server;

/**
 * 校友站
 */
final class StationApi {

    private StationApi() {
    }
}
