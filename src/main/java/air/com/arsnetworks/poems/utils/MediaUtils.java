/*
 * Helpers for showing playback time: they convert milliseconds to a clock string, and convert
 * between a position and a 0 to 100 percentage. All three methods work in whole seconds and drop
 * any leftover milliseconds.
 */
package air.com.arsnetworks.poems.utils;

public class MediaUtils {
    /**
     * Function to convert milliseconds time to Timer Format
     * Hours:Minutes:Seconds
     */
    public String milliSecondsToTimer(long milliseconds) {
        String timerString = "";
        String secondsString;

        // Convert total duration into time
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there
        if (hours > 0) {
            timerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        // Minutes are not zero padded. 3725000 ms gives hours 1, minutes 2 and seconds 5, so the
        // result is 1:2:05. When the time is under an hour the hours part is left out, so 65000 ms
        // gives 1:05.
        timerString = timerString + minutes + ":" + secondsString;

        // return timer string
        return timerString;
    }


    /**
     * Function to get Progress percentage
     *
     * @param currentDuration duration
     * @param totalDuration   total duration
     */
    public int getProgressPercentage(long currentDuration, long totalDuration) {
        Double percentage = 0.0;

        // Both durations are cut to whole seconds before dividing. For example, 30500 of 120000 ms
        // becomes 30 / 120 * 100, which returns 25.
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage = (((double) currentSeconds) / totalSeconds) * 100;

        // return percentage
        return percentage.intValue();
    }


    /**
     * Function to change progress to timer
     *
     * @param progress      -
     * @param totalDuration -
     * returns current duration in milliseconds
     */
    public int progressToTimer(int progress, int totalDuration) {
        int currentDuration;
        // Works in whole seconds. Progress 50 with 125500 ms becomes 125 s, then 62.5, which is
        // truncated to 62 and returned as 62000 ms.
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double) progress) / 100) * totalDuration);

        // return current duration in milliseconds
        return currentDuration * 1000;
    }
}
