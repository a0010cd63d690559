// Stand-in for ir.puzzletak.stopcalllmusic.PuzzleTak_StopCallAndMusic (PuzzleTak B4A library):
// only isColorDark, which the app uses to pick light or dark system-bar icons.
package ir.puzzletak.stopcalllmusic;

import android.graphics.Color;

public class PuzzleTak_StopCallAndMusic {

    /** True when the colour's relative luminance (Android's Color.luminance) is below one half. */
    public boolean isColorDark(int color) {
        return Color.luminance(color) < 0.5f;
    }
}
