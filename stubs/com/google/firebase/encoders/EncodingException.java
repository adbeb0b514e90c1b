// Stand-in for com.google.firebase.encoders.EncodingException (as datatransport's encoders throw it).
package com.google.firebase.encoders;

public class EncodingException extends Exception {}
