/*
 * Trains two OpenNLP models from the same tagged lines and applies both to one utterance.
 * trainIntent must run before processIntent. It parses each non-blank line of every row's training
 * data once. The tagged spans feed the name finder, and the bare tokens, labelled with the row's
 * intent id, feed the document categorizer. processIntent splits the input on whitespace, takes
 * the most probable category, and adds each span found by the name finder to a JSON object.
 */
package ibase.bis.ejb;

import ibase.bis.bean.BusinessIntentArg;
import ibase.webitm.utility.ITMException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import opennlp.tools.doccat.DoccatFactory;
import opennlp.tools.doccat.DoccatModel;
import opennlp.tools.doccat.DocumentCategorizerME;
import opennlp.tools.doccat.DocumentSample;
import opennlp.tools.namefind.NameFinderME;
import opennlp.tools.namefind.NameSample;
import opennlp.tools.namefind.TokenNameFinderFactory;
import opennlp.tools.namefind.TokenNameFinderModel;
import opennlp.tools.tokenize.WhitespaceTokenizer;
import opennlp.tools.util.CollectionObjectStream;
import opennlp.tools.util.Span;
import opennlp.tools.util.TrainingParameters;

import org.json.JSONObject;

/**
 * Recognizes the intent of an utterance and the argument values in it, with models trained on the
 * TRANING_DATA lines of the intent argument rows.
 */
public class BISIntentNEntityRecognitionImpl implements BISIntentNEntityRecognition {
	private List<BusinessIntentArg> intentArgs;
	/**
	 * Set only by trainIntent, so processIntent needs that call first.
	 */
	private DoccatModel intentModel;
	private TokenNameFinderModel entityModel;

	public BISIntentNEntityRecognitionImpl(List<BusinessIntentArg> intentArgs) {
		this.intentArgs = intentArgs;
	}

	/**
	 * Each TRANING_DATA line is a sample of its row's intent: "show sales order <START:SALE_ORDER> S1001 <END>".
	 */
	@Override
	public void trainIntent() throws ITMException {
		List<DocumentSample> intentSamples = new ArrayList<>();
		List<NameSample> entitySamples = new ArrayList<>();
		try {
			for(BusinessIntentArg intentArg : this.intentArgs) {
				// A row without training data adds no samples to either model.
				if(intentArg.getTraningData() == null) {
					continue;
				}
				for(String line : intentArg.getTraningData().split("\n")) {
					if(line.trim().length() > 0) {
						// Markup becomes a span: "show sales order <START:SALE_ORDER> S1001 <END>"
						// gives the tokens show, sales, order and S1001, with a SALE_ORDER span
						// over S1001.
						NameSample entitySample = NameSample.parse(line, false);
						entitySamples.add(entitySample);
						// The categorizer gets the same tokens with the tags removed, labelled
						// with this row's intent id.
						intentSamples.add(new DocumentSample(intentArg.getIntentId(), entitySample.getSentence()));
					}
				}
			}
			TrainingParameters params = TrainingParameters.defaultParams();
			// A cutoff of 0 keeps features seen only once, which matters when each intent has only
			// a few lines.
			params.put(TrainingParameters.CUTOFF_PARAM, 0);
			this.intentModel = DocumentCategorizerME.train("en", new CollectionObjectStream<>(intentSamples), params, new DoccatFactory());
			// A null type makes the span types come from the tags in the samples.
			this.entityModel = NameFinderME.train("en", null, new CollectionObjectStream<>(entitySamples), params, new TokenNameFinderFactory());
		} catch(IOException e) {
			throw new ITMException(e);
		}
	}

	/**
	 * Returns JSON text with BIS_INTENT_ID and, for each value found, its ARG_NAME with the words.
	 */
	@Override
	public String processIntent(String utterance) throws ITMException {
		String[] tokens = WhitespaceTokenizer.INSTANCE.tokenize(utterance);
		DocumentCategorizerME intentCategorizer = new DocumentCategorizerME(this.intentModel);
		JSONObject result = new JSONObject();
		result.put("BIS_INTENT_ID", intentCategorizer.getBestCategory(intentCategorizer.categorize(tokens)));
		Span[] entitySpans = new NameFinderME(this.entityModel).find(tokens);
		String[] entityValues = Span.spansToStrings(entitySpans, tokens);
		for(int i = 0; i < entitySpans.length; i++) {
			// The key is the tag name from training, such as SALE_ORDER; a later span of the same
			// type replaces the earlier value.
			result.put(entitySpans[i].getType(), entityValues[i]);
		}
		return result.toString();
	}

}
