/*
 * Stand-in for the app's backend: the campus courier (DeliveryProtocol requests).
 */
package com.example.hasee.everyoneschool.server;

/**
 * 校园快递
 */
final class DeliveryApi {

    private DeliveryApi() {
    }
}
