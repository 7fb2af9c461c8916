/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: the launcher. It
 * starts a script (its javafx$run$), then runs the event loop: the deferred actions, and the
 * console, which stands in for the screen, keyboard and mouse (commands read one a line, answers
 * written as a person would see them), until FX.exit().
 */
package com.sun.javafx.runtime;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import javafx.lang.FX;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TextBox;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import javafx.stage.Stage;

public class Main {
    /** The nodes under the mouse, outermost first. */
    private static List<Node> hovered = List.of();
    private static StringBuilder out = new StringBuilder();

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: Main <script class> [arguments]");
            return;
        }
        FX.onExit = () -> System.exit(0);
        String[] scriptArgs = new String[args.length - 1];
        System.arraycopy(args, 1, scriptArgs, 0, scriptArgs.length);
        launch(args[0], scriptArgs);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (!FX.isExited()) {
            String line = in.readLine();
            System.out.print(command(line != null ? line : "quit"));
            System.out.flush();
        }
    }

    /** Starts the script class: its javafx$run$ with the arguments, then the actions it deferred. */
    public static void launch(String scriptClass, String... args) {
        FX.reset();
        Stage.forget$();
        hovered = List.of();
        try {
            Class.forName(scriptClass).getMethod("javafx$run$", Sequence.class)
                    .invoke(null, Sequences.fromArray(TypeInfo.String, args));
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        drain();
    }

    /** Runs one console command as a person types it, then the deferred actions; returns what it printed. */
    public static String command(String line) {
        out = new StringBuilder();
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        try {
            switch (words[0]) {
                case "": break;
                case "windows": windows(); break;
                case "show": show(rest.isEmpty() ? Stage.front$() : window(rest)); break;
                case "click": click(rest); break;
                case "type": type(rest); break;
                case "select": select(rest, 1); break;
                case "dclick": select(rest, 2); break;
                case "front": front(rest); break;
                case "close": close(); break;
                case "quit": FX.exit(); break;
                default: print("unknown command: " + words[0] + " (windows, show, click, type, select, dclick, front, close, quit)");
            }
            drain();
        } catch (RuntimeException e) {
            // As in a window system, a failing handler is reported and the program goes on.
            e.printStackTrace();
            print("error: " + e);
        }
        return out.toString();
    }

    private static void drain() {
        while (!FX.isExited() && FX.runDeferredActions()) {
        }
    }

    private static void print(String line) {
        out.append(line).append('\n');
    }

    private static void windows() {
        List<Stage> stages = Stage.windows$();
        if (stages.isEmpty()) {
            print("no windows");
        }
        for (int i = 0; i < stages.size(); i++) {
            Stage s = stages.get(i);
            print((s == Stage.front$() ? "* " : "  ") + (i + 1) + " " + s.get$title() + (s.get$iconified() ? " (iconified)" : ""));
        }
    }

    /** The window W: its number as windows lists it, or its title. */
    private static Stage window(String w) {
        List<Stage> stages = Stage.windows$();
        for (int i = 0; i < stages.size(); i++) {
            if (w.equals(String.valueOf(i + 1)) || w.equals(stages.get(i).get$title())) {
                return stages.get(i);
            }
        }
        return null;
    }

    private static void front(String w) {
        Stage s = window(w);
        if (s == null) {
            print("no window " + w);
            return;
        }
        s.set$iconified(false);
        s.toFront();
    }

    private static void close() {
        Stage s = Stage.front$();
        if (s == null) {
            print("no window");
        } else {
            s.close();
        }
    }

    /** A visible node of a window, with the nodes from the top of the scene down to it. */
    private static class Seen {
        final Node node;
        final List<Node> path;
        Seen(Node node, List<Node> path) {
            this.node = node;
            this.path = path;
        }
    }

    /** The visible nodes of a window in scene order. */
    private static List<Seen> seen(Stage s) {
        List<Seen> list = new ArrayList<>();
        if (s != null && s.get$scene() != null) {
            Sequence<? extends Node> content = s.get$scene().loc$content().getAsSequence();
            for (int i = 0; i < Sequences.size(content); i++) {
                collect(content.get(i), new ArrayList<>(), list);
            }
        }
        return list;
    }

    private static void collect(Node n, List<Node> above, List<Seen> list) {
        if (n == null || !n.get$visible()) {
            return;
        }
        List<Node> path = new ArrayList<>(above);
        path.add(n);
        list.add(new Seen(n, path));
        for (Node child : n.children$()) {
            collect(child, path, list);
        }
    }

    /** What a person reads on a node, or null. */
    private static String text(Node n) {
        return n instanceof Label ? ((Label) n).get$text() : n instanceof Button ? ((Button) n).get$text()
                : n instanceof Text ? ((Text) n).get$content() : n instanceof TextBox ? ((TextBox) n).get$rawText() : null;
    }

    private static boolean disabled(Seen e) {
        for (Node n : e.path) {
            if (n.get$disable()) {
                return true;
            }
        }
        return false;
    }

    private static String kind(Node n) {
        Class<?> c = n.getClass();
        while (c.getSimpleName().isEmpty()) {
            c = c.getSuperclass();
        }
        return c.getSimpleName();
    }

    private static boolean hasId(Node n) {
        return n.get$id() != null && !n.get$id().isEmpty();
    }

    private static void show(Stage s) {
        if (s == null) {
            print("no window");
            return;
        }
        print("window " + (Stage.windows$().indexOf(s) + 1) + " " + s.get$title());
        int lists = 0, boxes = 0;
        for (Seen e : seen(s)) {
            Node n = e.node;
            String text = text(n);
            // Shapes, images and other nodes with nothing to read are not listed.
            if (text == null && !hasId(n) && !(n instanceof ListView || n instanceof TextBox) && n.children$().isEmpty()) {
                continue;
            }
            String indent = "  ".repeat(e.path.size());
            StringBuilder line = new StringBuilder(indent).append(kind(n));
            if (n instanceof ListView) {
                line.append(" [").append(++lists).append(']');
            } else if (n instanceof TextBox) {
                line.append(" [").append(++boxes).append(']');
            }
            if (hasId(n)) {
                line.append(" #").append(n.get$id());
            }
            if (text != null) {
                line.append(" \"").append(text).append('"');
            }
            if ((n instanceof Button || n instanceof TextBox || n instanceof ListView) && disabled(e)) {
                line.append(" disabled");
            }
            print(line.toString());
            if (n instanceof ListView) {
                ListView list = (ListView) n;
                Sequence<?> items = list.loc$items().getAsSequence();
                for (int i = 0; i < Sequences.size(items); i++) {
                    Object item = items.get(i);
                    print(indent + (i == list.get$selectedIndex() ? "  > " : "    ") + (i + 1) + " " + (item != null ? item : ""));
                }
            }
        }
    }

    /** The visible node of the front window that shows TEXT or has the id TEXT, or null. */
    private static Seen find(String text) {
        for (Seen e : seen(Stage.front$())) {
            if (text.equals(text(e.node)) || text.equals(e.node.get$id())) {
                return e;
            }
        }
        return null;
    }

    /** The n-th visible node of a kind in the front window (n counted as show does, or an id), or null. */
    private static Seen nth(Class<?> kind, String n) {
        int count = 0;
        for (Seen e : seen(Stage.front$())) {
            if (kind.isInstance(e.node) && (n.equals(String.valueOf(++count)) || n.equals(e.node.get$id()))) {
                return e;
            }
        }
        return null;
    }

    /** Moves the mouse onto a node: the nodes it leaves hear onMouseExited, the ones it enters onMouseEntered. */
    private static void hover(List<Node> path) {
        for (int i = hovered.size() - 1; i >= 0; i--) {
            if (!path.contains(hovered.get(i))) {
                fire(hovered.get(i).get$onMouseExited(), 0);
            }
        }
        List<Node> before = hovered;
        hovered = path;
        for (Node n : path) {
            if (!before.contains(n)) {
                fire(n.get$onMouseEntered(), 0);
            }
        }
    }

    private static void fire(Function1<Void, ? super MouseEvent> handler, int clickCount) {
        if (handler != null) {
            handler.invoke(new MouseEvent(clickCount));
        }
    }

    /** Clicks on a node: onMouseClicked of the node or of its nearest ancestor that has one; false if none has. */
    private static boolean clickOn(Seen e, int clickCount) {
        for (int i = e.path.size() - 1; i >= 0; i--) {
            if (e.path.get(i).get$onMouseClicked() != null) {
                fire(e.path.get(i).get$onMouseClicked(), clickCount);
                return true;
            }
        }
        return false;
    }

    private static void click(String text) {
        Seen e = find(text);
        if (e == null) {
            print("nothing shows \"" + text + "\"");
            return;
        }
        hover(e.path);
        if (disabled(e)) {
            print("\"" + text + "\" is disabled");
        } else if (!press(e)) {
            // A widget with no handler of its own: the click lands on the first clickable node inside it.
            List<Seen> inside = new ArrayList<>();
            collect(e.node, e.path.subList(0, e.path.size() - 1), inside);
            inside.stream().filter(i -> !disabled(i) && (i.node.get$onMouseClicked() != null
                    || i.node instanceof Button && ((Button) i.node).get$action() != null)).findFirst().ifPresent(Main::press);
        }
    }

    /** A click on a node: a Button's action, else the nearest onMouseClicked; false if nothing heard it. */
    private static boolean press(Seen e) {
        if (e.node instanceof Button && ((Button) e.node).get$action() != null) {
            ((Button) e.node).get$action().invoke();
            return true;
        }
        return clickOn(e, 1) || e.node instanceof Button;
    }

    private static void type(String rest) {
        String[] words = rest.split(" ", 2);
        Seen e = nth(TextBox.class, words[0]);
        if (e == null) {
            print("no text box " + words[0]);
        } else if (disabled(e) || !((TextBox) e.node).get$editable()) {
            print("text box " + words[0] + " cannot be typed into");
        } else {
            ((TextBox) e.node).type$(words.length > 1 ? words[1] : "");
        }
    }

    private static void select(String rest, int clickCount) {
        String[] words = rest.split(" ", 2);
        Seen e = nth(ListView.class, words[0]);
        String row = words.length > 1 ? words[1].trim() : "";
        if (e == null) {
            print("no list " + words[0]);
            return;
        }
        ListView list = (ListView) e.node;
        Sequence<?> items = list.loc$items().getAsSequence();
        int index = -1;
        for (int i = 0; i < Sequences.size(items); i++) {
            if (row.equals(String.valueOf(i + 1)) || index < 0 && row.equals(String.valueOf(items.get(i)))) {
                index = i;
            }
        }
        if (index < 0 && !row.isEmpty()) {
            print("no row " + row + " in list " + words[0]);
        } else if (disabled(e)) {
            print("list " + words[0] + " is disabled");
        } else {
            hover(e.path);
            // With no ROW the click lands on the list's empty part and selects nothing.
            if (index >= 0) {
                list.select(index);
            }
            clickOn(e, clickCount);
        }
    }
}
