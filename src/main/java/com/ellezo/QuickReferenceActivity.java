/*
 * Offers seven fixed entries. The label at a position and the drawable id at the same index in
 * guides form a pair. A tap sends that id as an int extra to QuickReferenceDetailActivity, which
 * shows the picture.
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

/**
 * Lists the seven guides. A tap shows that guide's picture.
 */
public class QuickReferenceActivity extends ListActivity {

	/**
	 * Must keep the same length and order as the labels in onCreate. A position past its end would
	 * throw.
	 */
	int[] guides = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4,
			R.drawable.guide_5, R.drawable.guide_6, R.drawable.guide_7};

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[] {
				"Guide 1", "Guide 2", "Guide 3", "Guide 4", "Guide 5", "Guide 6", "Guide 7"}));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent myIntent = new Intent(v.getContext(), QuickReferenceDetailActivity.class);
		// Only the resource id is passed; the detail screen loads the picture itself.
		myIntent.putExtra("guide", guides[position]);
		startActivity(myIntent);
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
	 }

    /**
     * The menu opens the chosen screen by class name and returns true. Unknown ids go to the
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
