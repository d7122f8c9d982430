package com.moe.pushlibrary.models;

/** Stand-in for the in-app message SDK's message; this build receives none. */
public class InAppMessage {
}
