/*
 * Gives three ways into the comprehensive rules text. Two buttons start other screens with raw
 * text resources passed as string extras. The search box filters the rule lines itself before it
 * starts the display screen. Each handler reads its resource through Texts when it runs, so
 * nothing is kept between taps. onCreateOptionsMenu builds a shared options menu, and
 * onOptionsItemSelected uses it to jump to any of the app's other screens.
 */
package com.ellezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.alnonor.dau.R;

/**
 * Opens the rules by section or the glossary, or shows the rule lines that hold a searched text.
 */
public class CompRulesActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comp_rules);

		findViewById(R.id.rules_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The detail screen gets two extras: the contents list under "content" and the
				// full rules under "rules".
				Intent myIntent = new Intent(v.getContext(), CompRulesDetailActivity.class);
				myIntent.putExtra("content", Texts.read(v.getContext(), R.raw.comp_rules_contents));
				myIntent.putExtra("rules", Texts.read(v.getContext(), R.raw.comp_rules));
				startActivity(myIntent);
			}
		});

		findViewById(R.id.glossary_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The glossary goes to the same display screen the search uses, under the same
				// "rules" key, so that screen shows whatever text it is given.
				Intent myIntent = new Intent(v.getContext(), CompRulesDisplayActivity.class);
				myIntent.putExtra("rules", Texts.read(v.getContext(), R.raw.comp_rules_glossary));
				startActivity(myIntent);
			}
		});

		final EditText search = findViewById(R.id.CompRulesSearchText);
		search.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// The query and each line are both lowercased, so the match ignores case:
				// "Mulligan" finds a line that contains "mulligan".
				String s = search.getText().toString().toLowerCase();
				// Only the key-down of Enter with a non-empty query runs a search. Returning false
				// for every other event leaves typing and deleting to the EditText.
				if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER || s.length() == 0)
					return false;
				// Each matching line is appended with its newline put back. If no line matches, an
				// empty string is still sent and the display opens blank.
				String rules = "";
				for (String line : Texts.read(v.getContext(), R.raw.comp_rules).split("\n"))
					if (line.toLowerCase().contains(s))
						rules += line + "\n";
				Intent myIntent = new Intent(v.getContext(), CompRulesDisplayActivity.class);
				myIntent.putExtra("rules", rules);
				startActivity(myIntent);
				return true;
			}
		});
	}

    /**
     * Inflates the menu that every screen shares; returning true lets it be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
	 }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        // Every handled item points this one intent at one of the app's screens by class name, and
        // this screen is among them. Ids not listed go to the superclass, and its answer is
        // returned.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        switch (item.getItemId()) {
            case R.id.quick_ref:
            	intent.setClassName(this, QuickReferenceActivity.class.getName());
    		    startActivity(intent);
                result = true;
                break;

            case R.id.mtr:
            	intent.setClassName(this,MTRActivity.class.getName());
    		    startActivity(intent);
            	result = true;
                break;

            case R.id.ipg:
            	intent.setClassName(this,IPGActivity.class.getName());
    		    startActivity(intent);
            	result = true;
                break;

        	case R.id.dl_counter:
        		intent.setClassName(this,DeckListCounterActivity.class.getName());
        	    startActivity(intent);
        	    result = true;
        	    break;

    		case R.id.comp_rules:
    			intent.setClassName(this,CompRulesActivity.class.getName());
    		    startActivity(intent);
    			result = true;
                break;

    		case R.id.oracle:
    			intent.setClassName(this,OracleActivity.class.getName());
    		    startActivity(intent);
    			result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
