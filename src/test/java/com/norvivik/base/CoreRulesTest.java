package com.norvivik.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoreRulesTest {

    /** The third-party login password is md5 of the factory id: 32 lower-case hex digits, zero-padded. */
    @Test
    public void md5IsLowerCasePaddedHex() {
        assertEquals("d2da0341734099a639e64516617ba95c", CommonUtils.MD5Util.toMD5("norvivik"));
    }
}
