/*
 * Checks the Parcelable round trip and the reset method of VehicleLicenseResultTranscript, using
 * reflection over its public String fields so that no field has to be named. The filled helper
 * gives every such field its own name plus "-value" and sets hasWarning. A field that is dropped,
 * or swapped with another, during parceling then shows up as a mismatch.
 */
package com.tencent.cloud.huiyansdkocr.net.resultmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VehicleLicenseResultTranscriptTest {

    private static VehicleLicenseResultTranscript filled() throws IllegalAccessException {
        VehicleLicenseResultTranscript result = new VehicleLicenseResultTranscript();
        for (Field field : stringFields()) {
            // Each field gets a distinct value, so for example sign holds "sign-value" and a
            // mix-up between two fields cannot pass.
            field.set(result, field.getName() + "-value");
        }
        result.hasWarning = true;
        return result;
    }

    private static Field[] stringFields() {
        return java.util.Arrays.stream(VehicleLicenseResultTranscript.class.getFields())
                .filter(f -> f.getType() == String.class).toArray(Field[]::new);
    }

    @Test
    public void everyFieldSurvivesParcel() throws IllegalAccessException {
        Parcel parcel = Parcel.obtain();
        filled().writeToParcel(parcel, 0);
        // Rewinds the parcel to its start so that createFromParcel reads what was just written.
        parcel.setDataPosition(0);
        VehicleLicenseResultTranscript back = VehicleLicenseResultTranscript.CREATOR.createFromParcel(parcel);
        // Pins the number of public String fields at 15, so adding or removing one fails here
        // until the count is updated.
        assertEquals(15, stringFields().length);
        for (Field field : stringFields()) {
            assertEquals(field.getName() + "-value", field.get(back));
        }
        assertTrue(back.hasWarning);
    }

    @Test
    public void resetKeepsSignAndHasWarning() throws IllegalAccessException {
        VehicleLicenseResultTranscript result = filled();
        result.reset();
        for (Field field : stringFields()) {
            // sign is expected to survive reset and is checked separately below.
            if (!field.getName().equals("sign")) {
                assertNull(field.getName(), field.get(result));
            }
        }
        assertEquals("sign-value", result.sign);
        assertTrue(result.hasWarning);
    }
}
