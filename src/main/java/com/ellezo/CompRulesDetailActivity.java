/*
 * Shows the section titles of a rules text as a list and opens one section's body when a title is
 * tapped. onCreate splits the "content" extra into titles and keeps them in nl. onListItemClick
 * looks the tapped title up in the separate "rules" extra and cuts out the text between that
 * heading and the next one. It passes that text on as "rules" to the display activity. The options
 * menu opens the app's other reference screens.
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

public class CompRulesDetailActivity extends ListActivity {
	
	/**
	 * Section titles in list order; an index here matches the adapter position that
	 * onListItemClick receives.
	 */
	ArrayList<String> nl = new ArrayList<String>();

	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        
        Bundle b = getIntent().getExtras();
        String rules = b.getString("content");
        String eol = System.getProperty("line.separator");
        
        int beginningindex = 0;
        int endindex = 0;
        
        // Each title must end with the platform line separator. For "A\nB\n" this adds "A" and
        // then "B"; any text after the last separator is not added.
        while((endindex = rules.indexOf(eol, beginningindex)) != -1)	//get every section title and what to the ArrayList
        {
        	nl.add(rules.substring(beginningindex, endindex));
        	// Moves one character past the separator just found, so the next search starts on the
        	// following title.
        	beginningindex = endindex + 1;
        }
        
        String[] strings = nl.toArray(new String[0]);	//convert ArrayList to a String[] for the ArrayAdapter to process

        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strings));
    }

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		Intent myIntent = new Intent(v.getContext(), CompRulesDisplayActivity.class);	//construct new intent to display the body of the section
		Bundle b1 = getIntent().getExtras();
	    Bundle b2 = new Bundle();
	    String bigrules = b1.getString("rules");
	    String rules = "";
	    
	    // Each title must stand on its own line in the rules text. For "\nA\nxx\nB\nyy" with
	    // titles A and B, position 0 finds "\nA\n" at 0 and the newline after it at 2. The body
	    // starts at 3 and ends before "\nB\n" at 5, giving "xx". The last title, B, has no
	    // following heading, so it takes everything after its line, "yy".
	    if(position != nl.size() - 1)
	    	rules = bigrules.substring(bigrules.indexOf("\n", bigrules.indexOf("\n" + nl.get(position) + "\n") + 1) + 1, bigrules.indexOf("\n" + nl.get(position + 1) + "\n"));	//if we're not in the last section we want to find the substring up to the next heading
	    else
	    	rules = bigrules.substring(bigrules.indexOf("\n", bigrules.indexOf("\n" + nl.get(position) + "\n") + 1) + 1);
	    
	    b2.putString("rules", rules);
	    myIntent.putExtras(b2);

		startActivity(myIntent);
	}
	
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.menu, menu);
	        return true;
	 }
  
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean result = true;
	        
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        
	        // Each known menu id starts one screen by its class name on a view intent and reports
	        // the item as handled. Any other id goes to the superclass, whose result is returned.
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
