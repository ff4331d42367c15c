/*
 * Displays one block of rules text that arrives in the "rules" extra, such as a section body sent
 * by the rules list screen. The text goes into the TextView of the textview_display layout, which
 * is made to scroll on its own. The options menu leads to the same set of screens as the other
 * reference activities.
 */
package com.ellezo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import com.alnonor.dau.R;

public class CompRulesDisplayActivity extends Activity {
	 /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Extras of the starting intent; "rules" is the only key read here.
        Bundle b = getIntent().getExtras();
        
        setContentView(R.layout.textview_display);
		TextView tv = null;
	    
    	while(tv == null)	//search for textview
    	{
    		tv = findViewById(R.id.textview_display);
    	}
        
        // A missing "rules" key gives null, which TextView shows as empty text.
        tv.setText(b.getString("rules"));
        tv.setAutoLinkMask(Linkify.WEB_URLS);
        // Lets the TextView scroll its own text when dragged, so long rule sections can be read
        // without an enclosing scroll view.
        tv.setMovementMethod(new ScrollingMovementMethod());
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
        
        // Each listed id opens its screen through an explicit class name and returns true. Ids not
        // listed fall through to the superclass, and its answer becomes the result.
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
