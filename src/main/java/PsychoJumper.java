/*
 * Handles the MIDlet lifecycle: startApp first hands startup to an ad manager built from a
 * settings table, and only once the static startMainApp flag is true does it build, show and
 * thread the game canvas. pauseApp acts only after that flag is set.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class PsychoJumper extends MIDlet {

    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    private d mainCanvas;
    static boolean isStartInstanceRunning;

    protected void startMainApp() {
        try {
            // Cleared first so a failed constructor leaves null, which lets a later startApp
            // retry.
            mainCanvas = null;
            try {
                mainCanvas = new d(this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            Display.getDisplay(this).setCurrent(mainCanvas);
            (new Thread(mainCanvas)).start();

        } catch (Exception exception) {
            // Failures while showing or starting the canvas are swallowed.
            return;
        }
    }

    protected void pauseMainApp() {
        try {
            // stop all three sound players
            mainCanvas.a_11[0].stop();
            mainCanvas.a_11[1].stop();
            mainCanvas.a_11[2].stop();

            if (mainCanvas.a_10 == 1) {
                mainCanvas.a_10 = 8;
            }

        } catch (Exception exception) {
            // A null canvas or a failing stop skips every later step, including the a_10 change.
            return;
        }
    }

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    public void constructorMainApp() {
    }

    protected void startApp() {
        if (VservManager.startMainApp) {
            // The null check keeps a resume after pause from rebuilding the canvas.
            if (mainCanvas == null) {
                startMainApp();
            }
            return;
        }
        // Stays true once set, so later calls made before the flag flips create no second manager.
        if (isStartInstanceRunning) {
            return;
        }
        isStartInstanceRunning = true;
        // configure and show the start ad before the game itself runs
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId", "YOUR_ZONE_ID");
        configHashTable.put("viewMandatory", "true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("showAt", "both");
        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        new VservManager(this, configHashTable).showAtStart();
    }
}
