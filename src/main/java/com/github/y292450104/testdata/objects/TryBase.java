package com.github.y292450104.testdata.objects;

import com.github.y292450104.testdata.core.base.TryYtils;
import com.github.y292450104.testdata.core.function.Function0;
import com.github.y292450104.testdata.core.function.VoidFunction0;

/**
 * Runs a function that may throw; a checked exception passes through unchanged and undeclared.
 */
public abstract class TryBase {

    public static <R> R tryReturn(Function0<R> function0) {
        try {
            return function0.apply();
        } catch (Exception e) {
            throw TryYtils.doThrow(e);
        }
    }

    public static void tryRun(VoidFunction0 voidFunction0) {
        try {
            voidFunction0.apply();
        } catch (Exception e) {
            throw TryYtils.doThrow(e);
        }
    }
}
