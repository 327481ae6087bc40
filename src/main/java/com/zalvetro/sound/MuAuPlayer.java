/*
 * Plays looping background music through a single MediaPlayer and short effects through a
 * SoundPool, gated by the PS.IS_SoundMU and PS.IS_SoundAU flags. Effects must be loaded with
 * loadAudioData before aupStart does anything: loading sets auStatus to LOAD, and disAudioData
 * returns it to DIS. soundIds maps effect ids to pool sample ids, and streamIds keeps the last
 * stream started for each effect so it can be paused, resumed or stopped. Music is rebuilt only
 * when the requested menu changes or no player exists.
 */
package com.zalvetro.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.zalvetro.control.PS;
import com.zalvetro.zwdzxgs.GameMainActivity;
import com.mf.lbbwz3.anzhi.R;

/**
 * MuAuPlayer.java
 * @描述 音效音乐播放
 */
public class MuAuPlayer {

	/**
	 * Shared instance; the constructor also writes itself here, so the last MuAuPlayer constructed
	 * becomes muaup.
	 */
	public static MuAuPlayer muaup = new MuAuPlayer();

	SoundPool soundPool;// 声音池
	MediaPlayer mediaPlayer;// 音频播放器

	SparseIntArray soundIds;
	SparseIntArray streamIds;

	private int auStatus = MUAU.DIS;

	public int curMenu = -1;

	/**
	 * MuAuPlayer方法
	 */
	public MuAuPlayer() {
		muaup = this;
	}

	/**
	 * 播放音乐
	 * 
	 * @param menu_
	 */
	public void mupStart(int menu_) {

		if (PS.IS_SoundMU) {
			loadMusicData(menu_);
			if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
				mediaPlayer.start();
			}
		}
		// Recorded even when music is off, so the choice is kept; a later mupStart with it still
		// builds a player because mediaPlayer is null.
		curMenu = menu_;
	}

	/**
	 * mupStop方法
	 */
	public void mupStop() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			// Setting the field to null after release makes loadMusicData create a fresh player on
			// the next start.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * aupStart方法
	 * 
	 * @param sound
	 */
	// 播放声音
	public void aupStart(int sound) {
		if (auStatus == MUAU.LOAD && PS.IS_SoundAU && soundPool != null) {
			AudioManager am = (AudioManager) GameMainActivity.activity
					.getSystemService(Context.AUDIO_SERVICE);
			float audioCurrentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
			float audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Effect volume follows the system music volume as a 0..1 ratio; for example, current
			// 6 of max 15 gives 0.4 on both channels.
			float volumnRatio = (audioCurrentVolume / audioMaxVolume);
			// The returned stream id replaces the earlier one for this effect, so only the latest
			// playback of each effect can be paused or stopped later; priority 1, no loop, normal
			// rate.
			streamIds.put(sound,
					soundPool.play(soundIds.get(sound), volumnRatio, volumnRatio, 1, 0, 1.0f));
		}
	}

	/**
	 * aupResumeAll方法
	 */
	public void aupResumeAll() {
		// No auStatus check here, so soundPool and streamIds must already exist; call only after
		// loadAudioData.
		int size = streamIds.size();
		for (int i = 0; i < size; i++) {
			soundPool.resume(streamIds.valueAt(i));
		}
	}

	/**
	 * aupStop方法
	 */
	public void aupStop(int sound) {
		if (auStatus == MUAU.LOAD && soundPool != null) {
			soundPool.pause(streamIds.get(sound));
		}
	}

	/**
	 * aupPauseAll方法
	 */
	public void aupPauseAll() {
		int size = streamIds.size();
		for (int i = 0; i < size; i++) {
			soundPool.pause(streamIds.valueAt(i));
		}
	}

	/**
	 * aupStopAll方法
	 */
	public void aupStopAll() {
		if (auStatus == MUAU.LOAD) {
			int size = streamIds.size();
			for (int i = 0; i < size; i++) {
				soundPool.stop(streamIds.valueAt(i));
			}
		}
	}

	/**
	 * loadMusicData方法
	 */
	// 加载音乐
	public void loadMusicData(int menu) {

		// A new player is built when the menu changes or after mupStop cleared it; menu must be a
		// valid index into MUAU.menus, that is 0 or 1.
		if (curMenu != menu || null == mediaPlayer) {
			mupStop();
			curMenu = menu;
			mediaPlayer = MediaPlayer.create(GameMainActivity.activity, MUAU.menus[curMenu]);
			mediaPlayer.setLooping(true);
		}
	}

	/**
	 * loadAudioData方法
	 */
	public void loadAudioData() {
		if (auStatus == MUAU.DIS) {

			// Up to 6 streams play at once, all on the music stream.
			soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 10);
			soundIds = new SparseIntArray();
			streamIds = new SparseIntArray();

			// SoundPool loads asynchronously, so the sample id is stored at once, but playing an
			// effect before its load finishes can stay silent.
			soundIds.put(MUAU.a0, soundPool.load(GameMainActivity.activity, R.raw.butn, 1));

			soundIds.put(
					MUAU.a1,
					soundPool.load(GameMainActivity.activity, R.raw.change_screen, 1));
			soundIds.put(MUAU.a2, soundPool.load(GameMainActivity.activity, R.raw.crop, 1));

			soundIds.put(
					MUAU.a3,
					soundPool.load(GameMainActivity.activity, R.raw.enemy_dei, 1));
			soundIds.put(MUAU.a4,
					soundPool.load(GameMainActivity.activity, R.raw.failure, 1));
			soundIds.put(MUAU.a5,
					soundPool.load(GameMainActivity.activity, R.raw.hit_obj, 1));
			soundIds.put(MUAU.a6,
					soundPool.load(GameMainActivity.activity, R.raw.layer_num, 1));

			soundIds.put(MUAU.a7, soundPool.load(GameMainActivity.activity, R.raw.mine0, 1));
			soundIds.put(MUAU.a8, soundPool.load(GameMainActivity.activity, R.raw.mine1, 1));
			soundIds.put(MUAU.a9, soundPool.load(GameMainActivity.activity, R.raw.mine2, 1));
			soundIds.put(MUAU.a10, soundPool.load(GameMainActivity.activity, R.raw.mine3, 1));

			soundIds.put(MUAU.a11, soundPool.load(GameMainActivity.activity, R.raw.mine4, 1));
			soundIds.put(MUAU.a12, soundPool.load(GameMainActivity.activity, R.raw.mine5, 1));
			soundIds.put(MUAU.a13, soundPool.load(GameMainActivity.activity, R.raw.mine6, 1));

			soundIds.put(MUAU.a14,
					soundPool.load(GameMainActivity.activity, R.raw.ready_start, 1));
			soundIds.put(MUAU.a15,
					soundPool.load(GameMainActivity.activity, R.raw.s_enemy, 1));

			soundIds.put(MUAU.a16,
					soundPool.load(GameMainActivity.activity, R.raw.sel_layer, 1));
			soundIds.put(MUAU.a17, soundPool.load(GameMainActivity.activity, R.raw.sell, 1));

			soundIds.put(MUAU.a18,
					soundPool.load(GameMainActivity.activity, R.raw.show_screen, 1));
			soundIds.put(MUAU.a19,
					soundPool.load(GameMainActivity.activity, R.raw.suc_star, 1));

			soundIds.put(MUAU.a20,
					soundPool.load(GameMainActivity.activity, R.raw.success, 1));

			soundIds.put(MUAU.a21,
					soundPool.load(GameMainActivity.activity, R.raw.upgrade, 1));

			soundIds.put(MUAU.a22,
					soundPool.load(GameMainActivity.activity, R.raw.relive, 1));

			// Marks the pool loaded, so further calls do nothing until disAudioData.
			auStatus = MUAU.LOAD;
		}
	}

	/**
	 * disMusicData方法
	 */
	public void disMusicData() {
		mupStop();
	}

	/**
	 * disAudioData方法
	 */
	public void disAudioData() {
		if (auStatus == MUAU.LOAD) {
			// Active streams are stopped before the pool is released.
			aupStopAll();
			soundPool.release();
			soundPool = null;
			soundIds.clear();
			soundIds = null;
			auStatus = MUAU.DIS;
		}
	}
}
