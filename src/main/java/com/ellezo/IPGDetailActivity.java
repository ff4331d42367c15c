/*
 * Second level of the ipg browser. Its input is the "information" extra from IPGActivity, and the
 * headings of that text form the list. A tap passes the chosen heading's section on to
 * IPGSubDetailActivity under the same key. The text is never kept in a field: onCreate and
 * onListItemClick both fetch it from the launching intent, which stays the same while the activity
 * lives.
 */
package com.ellezo;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alnonor.dau.R;

import java.util.ArrayList;

/**
 * Lists the section headings in the "information" extra. A tap lists that section's parts.
 */
public class IPGDetailActivity extends ListActivity {

	ArrayList<String> nl;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Bundle b = getIntent().getExtras();
		// getExtras returns null for an intent without extras, so this line needs the caller to
		// have set "information".
		nl = Texts.headings(b.getString("information"), 2);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, nl));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Reads the same extra as onCreate, so the headings in nl come from this very text.
		Bundle b = getIntent().getExtras();
		Intent myIntent = new Intent(v.getContext(), IPGSubDetailActivity.class);
		// The key stays "information" at every level, so the next screen reads it the same way.
		myIntent.putExtra("information", Texts.section(b.getString("information"), nl.get(position)));
		startActivity(myIntent);
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
	 }

    /**
     * Shared menu: each known id opens its screen and yields true, and the rest goes to the
     * superclass.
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
