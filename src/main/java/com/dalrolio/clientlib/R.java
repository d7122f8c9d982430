package com.dalrolio.clientlib;

public final class R {

}
