/*
 * Listens to player events but acts only in onStateChanged, where it maps state numbers to
 * restart, seek and auto-play calls on the Player's exoPlayer, and hides the Player's progress bar
 * when state 3 arrives. Every other callback has an empty body, so those events are ignored.
 */
package app.ui;

import app.dispatch.CommandSet;
import app.dispatch.MediaDetails;
import app.dispatch.MediaEntry;
import app.dispatch.PlaybackError;
import app.dispatch.PlaybackParams;
import app.dispatch.PlaybackPosition;
import app.dispatch.PlayerEvents;
import app.dispatch.PlayerListener;
import app.dispatch.TrackSelectionInfo;

import audio.AudioSettings;
import captions.SubtitleGroup;
import metadata.MetadataEntries;
import video.VideoDimensions;

import android.view.View;

import com.fenletec.tevemexicana.Player;

import java.util.List;

public final class PlayerEventListener2 implements PlayerListener {
    /**
     * Supplies the exoPlayer and progressBar that onStateChanged acts on.
     */
    public final Player player;

    public PlayerEventListener2(Player player) {
        this.player = player;
    }

    @Override
    public final void onPlayFlagChanged(int i, boolean z) {
    }

    @Override
    public final void onVideoSize(VideoDimensions videoDimensions) {
    }

    @Override
    public final void onCommandsAvailable(CommandSet commandSet) {
    }

    @Override
    public final void onSurfaceSize(int i, int i2) {
    }

    /**
     * Errors reported here are dropped; this listener reacts to playback only through
     * onStateChanged.
     */
    @Override
    public final void onError(PlaybackError playbackError) {
    }

    @Override
    public final void onSubtitles(SubtitleGroup subtitleGroup) {
    }

    @Override
    public final void onErrorUpdate(PlaybackError playbackError) {
    }

    @Override
    public final void onLoadingFlag(boolean z) {
    }

    @Override
    public final void onRepeatMode(int i) {
    }

    @Override
    public final void onShuffleMode(boolean z) {
    }

    @Override
    public final void onTrackSelection(TrackSelectionInfo trackSelectionInfo) {
    }

    @Override
    public final void onDeviceVolume(int i, boolean z) {
    }

    @Override
    public final void onPositionJump(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    @Override
    public final void onStateChanged(int state) {
        // Each state value is handled on its own. State 1 restarts, state 2 calls seek with 5 and
        // 0, state 4 makes the same seek and then restarts, and any value outside 1 to 4 does
        // nothing. The restart is the only difference between states 2 and 4.
        Player player = this.player;
        switch (state) {
            case 1:
                player.exoPlayer.restart();
                return;
            case 2:
                player.exoPlayer.seek(5, 0L);
                return;
            case 3:
                // State 3 hides the progress bar and turns on auto play.
                player.progressBar.setVisibility(View.GONE);
                player.exoPlayer.setAutoPlay(true);
                return;
            case 4:
                player.exoPlayer.seek(5, 0L);
                player.exoPlayer.restart();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPlaybackParams(PlaybackParams playbackParams) {
    }

    @Override
    public final void onMediaDetails(MediaDetails mediaDetails) {
    }

    @Override
    public final void onPlayingFlag(boolean z) {
    }

    @Override
    public final void onMetadataEntries(MetadataEntries metadataEntries) {
    }

    @Override
    public final void onPlayerEvents(PlayerEvents playerEvents) {
    }

    @Override
    public final void onSuppression(int i) {
    }

    @Override
    public final void onAudioSettings(AudioSettings audioSettings) {
    }

    @Override
    public final void onAudioSession(int i) {
    }

    @Override
    public final void onMediaEntry(MediaEntry mediaEntry, int i) {
    }

    @Override
    public final void onFirstFrame() {
    }

    @Override
    public final void onSkipSilence(boolean z) {
    }

    @Override
    public final void onSubtitleList(List list) {
    }
}
