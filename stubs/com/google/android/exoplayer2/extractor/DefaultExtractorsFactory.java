// Stand-in for ExoPlayer's DefaultExtractorsFactory: only the supplier of an extension extractor's constructor.
package com.google.android.exoplayer2.extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DefaultExtractorsFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor<? extends Extractor> getConstructor() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException;
        }
    }
}
