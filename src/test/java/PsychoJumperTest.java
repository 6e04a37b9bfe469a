/*
 * Boots the midlet once in a headless emulator, then checks the canvas class d: that start shows
 * it, that a collision ends a round, that pausing changes its state and stops its players, and
 * that resuming keeps the same canvas and config table.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class PsychoJumperTest {

    static PsychoJumper midlet;

    @BeforeClass
    public static void start() {
        Headless.main(new String[] {"--usesystemclassloader", "PsychoJumper"});
        midlet = (PsychoJumper) MIDletBridge.getCurrentMIDlet();
    }

    static d current(Object old) throws Exception {
        // Polls up to 50 times at 100 ms, returning as soon as the displayable differs from old,
        // or after about 5 s.
        for (int i = 0; i < 50 && Display.getDisplay(midlet).getCurrent() == old; i++) {
            Thread.sleep(100);
        }
        return (d) Display.getDisplay(midlet).getCurrent();
    }

    @Test
    public void startShowsTheGame() throws Exception {
        assertNotNull(current(null));
    }

    @Test
    public void playEndsOnAnObstacleWithItsSeconds() throws Exception {
        d game = new d(midlet);
        game.keyPressed(0);
        Thread.sleep(1000);
        // At x 22 the step moves it to 18, still inside 20 to 30 across, and its span of 0 to 12
        // up overlaps the block on the ground.
        game.obstacles.addElement(new Bounds(22, 0, 10, 12, 0));
        game.step();
        assertEquals(0, game.a_10);
        assertEquals(1, game.seconds);
    }

    @Test
    public void pauseStopsARunningGame() throws Exception {
        d game = current(null);
        int[] stops = {0};
        // One proxy fills all three slots and counts every stop call, so the 3 asserted below is a
        // total over the players.
        game.a_11[0] = game.a_11[1] = game.a_11[2] = (Player) Proxy.newProxyInstance(d.class.getClassLoader(),
                new Class[] {Player.class}, (proxy, method, args) -> stops[0] += method.getName().equals("stop") ? 1 : 0);
        game.a_10 = 1;
        VservManager.startMainApp = false;
        midlet.pauseApp();
        assertEquals(1, game.a_10);
        VservManager.startMainApp = true;
        midlet.pauseApp();
        assertEquals(8, game.a_10);
        assertEquals(3, stops[0]);
    }

    @Test
    public void resumeKeepsTheGameWithNoAd() throws Exception {
        d old = current(null);
        Object config = PsychoJumper.configHashTable;
        midlet.startApp();
        assertSame(old, current(old));
        assertSame(config, PsychoJumper.configHashTable);
    }
}
