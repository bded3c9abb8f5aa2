// Stand-in for the emoji library's EmojiCompat: only its metadata loader and the loader's callback.
package androidx.emoji2.text;

public class EmojiCompat {
    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback loaderCallback);
    }

    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onFailed(Throwable throwable);
    }
}
