// Stand-in for ExoPlayer's player listener under the Player screen's names; the engine calls onStateChanged and onError.
package app.dispatch;

import audio.AudioSettings;
import captions.SubtitleGroup;
import java.util.List;
import metadata.MetadataEntries;
import video.VideoDimensions;

/**
 * Every method is abstract, so an implementer must write each one, whereas ExoPlayer's
 * Player.Listener gives them default empty bodies.
 */
public interface PlayerListener {
    void onPlayFlagChanged(int reason, boolean playWhenReady);
    void onVideoSize(VideoDimensions videoDimensions);
    void onCommandsAvailable(CommandSet commandSet);
    void onSurfaceSize(int width, int height);
    void onError(PlaybackError playbackError);
    void onSubtitles(SubtitleGroup subtitleGroup);
    void onErrorUpdate(PlaybackError playbackError);
    void onLoadingFlag(boolean loading);
    void onRepeatMode(int mode);
    void onShuffleMode(boolean shuffle);
    void onTrackSelection(TrackSelectionInfo trackSelectionInfo);
    void onDeviceVolume(int volume, boolean muted);
    void onPositionJump(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition);
    void onStateChanged(int state);
    void onPlaybackParams(PlaybackParams playbackParams);
    void onMediaDetails(MediaDetails mediaDetails);
    void onPlayingFlag(boolean playing);
    void onMetadataEntries(MetadataEntries metadataEntries);
    void onPlayerEvents(PlayerEvents playerEvents);
    void onSuppression(int reason);
    void onAudioSettings(AudioSettings audioSettings);
    void onAudioSession(int sessionId);
    void onMediaEntry(MediaEntry mediaEntry, int reason);
    void onFirstFrame();
    void onSkipSilence(boolean skip);
    void onSubtitleList(List cues);
}
