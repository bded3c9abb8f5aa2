// Stand-in for the emoji library's font-request config: its metadata loader, which loads nothing here.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class FontRequestEmojiCompatConfig {
    public EmojiCompat.MetadataRepoLoader mMetadataLoader;

    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Object mLock = new Object();
        public Executor mExecutor;

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
        }
    }
}
