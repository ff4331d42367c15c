/*
 * Reads a raw resource whole and finds numbered heading lines and the text beneath them; headings
 * and section both split on newlines and rely on level to judge each line.
 */
package com.ellezo;

import android.content.Context;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * Reads raw text, and finds its numbered headings ("2.", "2.1", "2.1.3") and their sections.
 */
class Texts {

	static String read(Context c, int id) {
		// The \A delimiter makes next() return the whole stream at once; an empty resource makes
		// next() throw.
		return new Scanner(c.getResources().openRawResource(id)).useDelimiter("\\A").next();
	}

	// The heading's level is how many numbers it has; 0 for a line that is no heading.
	static int level(String line) {
		String n = line.split(" ")[0];
		// "2." is level 1 and "2.1" level 2; "2", "2.a" or "2.1." fails the pattern and gives 0.
		return n.matches("\\d+\\.(\\d+(\\.\\d+)*)?") ? n.split("\\.").length : 0;
	}

	static ArrayList<String> headings(String text, int level) {
		ArrayList<String> nl = new ArrayList<String>();
		for (String line : text.split("\n"))
			if (level(line) == level)
				nl.add(line);
		return nl;
	}

	// From the line after the heading up to the next heading of the same or a higher level.
	static String section(String text, String heading) {
		String s = "";
		boolean in = false;
		for (String line : text.split("\n")) {
			if (in && level(line) > 0 && level(line) <= level(heading))
				break;
			if (in)
				s += line + "\n";
			in = in || line.equals(heading);
		}
		return s;
	}
}
