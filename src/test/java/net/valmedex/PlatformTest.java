/*
 * Robolectric checks of two platform helpers: AppOpsCompat maps a permission to its app-op name
 * and notes a proxy op, and BitOps sets, clears and tests single bits of ints and bytes.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    @Test
    public void appOpsCompatMapsPermissionsAndNotesProxyOps() {
        String op = AppOpsCompat.permissionToOpName(Manifest.permission.CAMERA);
        assertEquals(AppOpsManager.OPSTR_CAMERA, op);
        Context context = RuntimeEnvironment.getApplication();
        // Noting the op for the app's own package is allowed under Robolectric.
        assertEquals(AppOpsManager.MODE_ALLOWED, AppOpsCompat.noteProxyOp(context, op, context.getPackageName()));
    }

    @Test
    public void bitOpsSetClearAndTestBits() {
        assertEquals(0b101, BitOps.setBit(0b001, 2, true));
        assertEquals(0b001, BitOps.setBit(0b101, 2, false));
        // Index 33 clears bit 1 (0b110 becomes 0b100), matching a Java int shift, which uses only
        // the low five bits of its distance (33 & 31 = 1).
        assertEquals(0b100, BitOps.clearBit(0b110, 33));
        assertTrue(BitOps.testBit(0b100, 2));
        assertFalse(BitOps.testBit(0b100, 1));
        // Bit 7 of a byte is its sign bit, so setting it on 0 gives -128.
        assertEquals((byte) -128, BitOps.setByteBit((byte) 0, 7, true));
        assertTrue(BitOps.testByteBit((byte) -128, 7));
    }
}
