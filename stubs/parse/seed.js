// Seeds the local Parse Server with seed.json: its config, its rows and the classes the app writes.
// Usage: node seed.js <server url> <app id> <master key>
const [serverUrl, appId, masterKey] = process.argv.slice(2);
const seed = require('./seed.json');
const headers = {'X-Parse-Application-Id': appId, 'X-Parse-Master-Key': masterKey, 'Content-Type': 'application/json'};

async function call(method, path, body) {
  const response = await fetch(serverUrl + path, {method, headers, body: JSON.stringify(body)});
  if (!response.ok) throw new Error(`${method} ${path}: ${response.status} ${await response.text()}`);
}

(async () => {
  await call('PUT', '/config', {params: seed.config});
  for (const className of seed.writableClasses) await call('POST', '/schemas/' + className, {className});
  for (const [className, rows] of Object.entries(seed.classes)) {
    for (const row of rows) await call('POST', '/classes/' + className, row);
  }
  console.log('seeded', Object.keys(seed.classes).join(', '));
})().catch(error => { console.error(error.message); process.exit(1); });
