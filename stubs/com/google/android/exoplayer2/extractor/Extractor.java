// Stand-in for ExoPlayer's Extractor type, which the FLAC and MIDI extension extractors implement.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
