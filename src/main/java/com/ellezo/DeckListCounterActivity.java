/*
 * Keeps a running total of tapped amounts and a history of each amount, so the last one can be
 * taken back. count always equals the sum of added, because every handler changes both together
 * and then redraws label. Nothing is written to the saved state bundle, so a new instance starts
 * again at 0.
 */
package com.ellezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alnonor.dau.R;

import java.util.ArrayList;

/**
 * Counts a deck list: buttons add 1 to 4, Undo takes the last addition back, Reset starts over.
 */
public class DeckListCounterActivity extends Activity {

	/**
	 * Total shown in label.
	 */
	int count = 0;
	/**
	 * Amounts in tap order, used as an undo stack. Tapping 4, 2 and 3 gives [4, 2, 3] and a count
	 * of 9.
	 */
	ArrayList<Integer> added = new ArrayList<Integer>();
	TextView label;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.decklist_counter);
		label = findViewById(R.id.textViewLabel);
		label.setText("0");

		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
		for (int i = 0; i < buttons.length; i++) {
			// The listener can only capture a final copy of the loop value. n is 1 for the first
			// button and 4 for the last.
			final int n = i + 1;
			findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					added.add(n);
					count += n;
					label.setText("" + count);
				}
			});
		}

		findViewById(R.id.buttonUndo).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!added.isEmpty())
					count -= added.remove(added.size() - 1);
				label.setText("" + count);
			}
		});

		findViewById(R.id.buttonReset).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				added.clear();
				count = 0;
				label.setText("0");
			}
		});
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
	 }

    /**
     * Items on the shared menu start their screen by class name and report true. Any other id is
     * left to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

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
