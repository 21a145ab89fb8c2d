/*
 * Pairs synchronous accessors for the Api, Ble, Core and Nfc interfaces with callback overloads
 * that receive the service through CalleBexServiceCallback, plus one generic registration method.
 */
package com.callebex.sdk;

import com.callebex.sdk.service.Api;
import com.callebex.sdk.service.Ble;
import com.callebex.sdk.service.Core;
import com.callebex.sdk.service.Nfc;

import callebex.CalleBexServiceCallback;

public interface ICalleBexApplication {

    void setOnListenService(CalleBexServiceCallback listener);

    Api getApi();

    void getApi(CalleBexServiceCallback listener);

    Ble getBle();

    void getBle(CalleBexServiceCallback listener);

    Core getCore();

    void getCore(CalleBexServiceCallback listener);

    Nfc getNfc();

    void getNfc(CalleBexServiceCallback listener);

}
