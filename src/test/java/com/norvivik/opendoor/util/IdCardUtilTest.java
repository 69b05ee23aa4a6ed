/*
 * Checks IdCardUtil.isValid on eighteen-character numbers, which it accepts with a final X in
 * either case, and on altered numbers, a seventeen-character one and null, which it rejects.
 */
package com.norvivik.opendoor.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardUtilTest {
    @Test
    public void checksumAndBirthDateDecide() {
        assertTrue(IdCardUtil.isValid("11010519491231002X"));
        assertTrue(IdCardUtil.isValid("11010519491231002x"));
        assertTrue(IdCardUtil.isValid("440300199001011238"));
        // Matches the first case in every character except the last, so the check character alone
        // makes it fail.
        assertFalse(IdCardUtil.isValid("110105194912310021"));
        assertFalse(IdCardUtil.isValid("440300199002301237"));
        assertFalse(IdCardUtil.isValid("44030020990101123X"));
        assertFalse(IdCardUtil.isValid("44030019900101123"));
        assertFalse(IdCardUtil.isValid(null));
    }
}
