/*
 * Runs a one-button jumping game on a MIDP canvas: a key starts a round or makes the block jump,
 * and run calls step every 50 ms while a_10 is 1 and repaints in every state. step and paint are
 * synchronized on the canvas, so a frame never sees the obstacle list or jump values mid-update.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class d extends Canvas implements Runnable {

    int a_10;
    /**
     * Index 0 plays on a jump, 1 on a crash and 2 is the looping music; the order must match the
     * sounds array in the constructor.
     */
    Player[] a_11 = new Player[3];
    Vector obstacles = new Vector();
    ElapsedTimer timer = new ElapsedTimer();
    Random random = new Random();
    int seconds, jumpHeight, jumpSpeed, steps;

    public d(PsychoJumper midlet) throws Exception {
        String[] sounds = {"jump", "crash", "music"};
        for (int i = 0; i < 3; i++) {
            a_11[i] = Manager.createPlayer(getClass().getResourceAsStream("/" + sounds[i] + ".wav"), "audio/x-wav");
        }
    }

    protected void keyPressed(int keyCode) {
        try {
            if (a_10 != 1) {
                obstacles.removeAllElements();
                timer.start();
                a_10 = 1;
                a_11[2].setLoopCount(-1);
                a_11[2].start();
            } else if (jumpHeight == 0) {
                jumpSpeed = 8;
                a_11[0].start();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    synchronized void step() throws Exception {
        jumpHeight = Math.max(0, jumpHeight + jumpSpeed);
        // Speed drops by one each step, so from 8 the height goes 8, 15, 21 and so on, peaks at 36
        // and comes back to 0, where the speed is reset.
        jumpSpeed = jumpHeight == 0 ? 0 : jumpSpeed - 1;
        seconds = timer.elapsedSeconds();
        // One obstacle every 25 steps, which is about every 1.25 s at 50 ms a step; type 1 sits 28
        // above the ground.
        if (++steps % 25 == 0) {
            int type = random.nextInt(2);
            obstacles.addElement(new Bounds(getWidth(), 28 * type, 10, 12, type));
        }
        // Runs backwards so that removeElementAt does not skip the next element.
        for (int i = obstacles.size() - 1; i >= 0; i--) {
            Bounds b = (Bounds) obstacles.elementAt(i);
            b.x -= 4;
            if (b.x + b.width < 0) {
                obstacles.removeElementAt(i);
            } else if (b.x < 30 && b.x + b.width > 20 && b.y < jumpHeight + 20 && b.y + b.height > jumpHeight) {
                a_10 = 0;
                a_11[1].start();
                a_11[2].stop();
            }
        }
    }

    public void run() {
        while (true) {
            try {
                if (a_10 == 1) {
                    step();
                }
                repaint();
                Thread.sleep(50);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    protected synchronized void paint(Graphics g) {
        int width = getWidth(), ground = getHeight() - 20;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, getHeight());
        g.setColor(0);
        g.drawLine(0, ground, width, ground);
        g.fillRect(20, ground - jumpHeight - 20, 10, 20);
        g.drawString(seconds + " s " + (a_10 == 0 ? "PsychoJumper: press a key" : a_10 == 8 ? "paused" : ""), 0, 0, 0);
        for (int i = 0; i < obstacles.size(); i++) {
            Bounds b = (Bounds) obstacles.elementAt(i);
            g.setColor(b.type * 0xC00000);
            g.fillRect((int) b.x, ground - (int) (b.y + b.height), (int) b.width, (int) b.height);
        }
    }
}
