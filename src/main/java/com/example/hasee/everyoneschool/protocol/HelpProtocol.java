/*
 * Minimal protocol whose no-arg constructor leaves activity and callback unset.
 */
package com.example.hasee.everyoneschool.protocol;

/**
 *
 * 帮助中心
 */

public class HelpProtocol extends BaseProtocol<HelpProtocol> {

    @Override
    public HelpProtocol getThis() {
        return this;
    }


}
